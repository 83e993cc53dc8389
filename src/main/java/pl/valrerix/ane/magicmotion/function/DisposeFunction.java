package pl.valrerix.ane.magicmotion.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DisposeFunction implements FREFunction {

	/**
	 * Does nothing; sensors stay registered until stop is called or the runtime disposes the context.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}
}
