/*
 * Registers the context as sensor listener through start; init must have run first, or the null
 * sensor manager throws.
 */
package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

public class StartFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		((MagicMotionContext) context).start();

		return null;
	}
}
