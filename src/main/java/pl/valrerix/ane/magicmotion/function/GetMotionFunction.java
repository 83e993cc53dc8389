/*
 * Returns the context's nine-value motion string as a runtime object; if creating it throws
 * FREWrongThreadException, the error is swallowed and null is returned.
 */
package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

public class GetMotionFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject avObj = null;
		try {
			avObj = FREObject.newObject(((MagicMotionContext) context).getMotion());
		} catch (FREWrongThreadException e) {
		}

		return avObj;
	}
}
