package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

public class InitFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		MagicMotionContext magicMotionContext = (MagicMotionContext) context;
		// Passes the context itself so init can reach the runtime activity when no debug activity
		// is set.
		magicMotionContext.init(context);

		return null;
	}
}
