/*
 * Unregisters the context from all sensors through stop; like start, it throws if init has not run
 * on this context.
 */
package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

public class StopFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		((MagicMotionContext) context).stop();

		return null;
	}

}
