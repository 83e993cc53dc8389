/*
 * Extension entry point: each createContext call returns a new MagicMotionContext and ignores the
 * id, while initialize and dispose do nothing.
 */
package pl.valrerix.ane.magicmotion;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

public class MagicMotionExtension implements FREExtension {
	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String extId) {
		return new MagicMotionContext();
	}

	@Override
	public void dispose() {
	}
}
