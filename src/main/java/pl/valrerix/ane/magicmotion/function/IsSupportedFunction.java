/*
 * Reports support as a fixed true value; a FREWrongThreadException while building the boolean is
 * swallowed and null is returned.
 */
package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class IsSupportedFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject avObj = null;
		try {
			avObj = FREObject.newObject(true);
		} catch (FREWrongThreadException e) {
		}

		return avObj;
	}
}
