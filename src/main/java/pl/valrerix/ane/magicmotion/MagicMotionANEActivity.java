/*
 * Runs the motion context outside the extension runtime: it builds one, hands it this activity,
 * then calls init and start directly on it.
 */
package pl.valrerix.ane.magicmotion;

import android.app.Activity;
import android.os.Bundle;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;
import pl.valrerix.ane.magicmotion.function.InitFunction;
import pl.valrerix.ane.magicmotion.function.StartFunction;

public class MagicMotionANEActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		MagicMotionContext context = (MagicMotionContext) new MagicMotionExtension().createContext(null);
		// Must come before init, which takes its sensor service from this activity when one is
		// set.
		context.debugInit(this);

		new InitFunction().call(context, null);
		new StartFunction().call(context, null);

	}
}
