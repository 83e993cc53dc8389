/*
 * Forwards to the context's init, passing the context itself so it can reach the runtime's
 * activity, and returns null.
 */
package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

public class InitFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		((MagicMotionContext) context).init(context);

		return null;
	}
}
