/*
 * Drives the extension end to end and prints results instead of asserting. It calls isSupported
 * first, then getMotion after each of three accelerometer and orientation pairs, then the shutdown
 * calls.
 */
package pl.valrerix.ane.magicmotion;

import android.hardware.Sensor;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Plays the hosts' part: the device gives two sensors, Android starts the debug activity, and AIR
 * loads the extension on that activity and calls its functions by name. Run it with
 * mvn -q test -Dtest=MagicMotionExample
 */
@RunWith(RobolectricTestRunner.class)
public class MagicMotionExample {

	@Test
	public void run() {
		// The device
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		ShadowSensorManager sensors = MagicMotionANEActivityTest.deviceWith(accelerometer, orientation);

		// Android
		MagicMotionANEActivity activity = Robolectric.buildActivity(MagicMotionANEActivity.class).setup().get();

		// AIR
		FREExtension extension = new MagicMotionExtension();
		extension.initialize();
		// The context tests also create a context, there from an empty ID.
		FREContext context = extension.createContext("pl.valrerix.ane.magicmotion");
		// The activity is handed over before any function runs, as the runtime does.
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();
		FREObject[] none = new FREObject[0];
		System.out.println("isSupported: " + functions.get("isSupported").call(context, none).getAsBool());
		functions.get("init").call(context, none);
		functions.get("start").call(context, none);

		// Rows pair by index with the angles below. Each loop pass sends one of each before
		// reading getMotion, so every printed string follows that pair.
		float[][] readings = { { 0f, 0f, 9.81f }, { 4.905f, 0f, 8.5f }, { -9.81f, 2.45f, 0f } };
		float[][] angles = { { 0f, 0f, 0f }, { 30f, 15f, -10f }, { 90f, -45f, 20f } };
		for (int i = 0; i < readings.length; i++) {
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, readings[i]).build());
			sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, angles[i]).build());
			System.out.println("accelerometer " + Arrays.toString(readings[i]) + ", orientation "
					+ Arrays.toString(angles[i]) + " -> getMotion: "
					+ functions.get("getMotion").call(context, none).getAsString());
		}

		// stop unregisters the listener. The dispose function leaves it registered, as
		// MagicMotionContextTest checks, and context.dispose releases the sensors before the
		// extension itself is disposed.
		functions.get("stop").call(context, none);
		functions.get("dispose").call(context, none);
		context.dispose();
		extension.dispose();
	}
}
