/*
 * Ignores its arguments and returns null, leaving start's fastest sensor rate in effect.
 */
package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetUpdateIntervalFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}
}
