/*
 * Wires an extension context to a plain activity, runs init and start, then feeds sensor events
 * through the shadow sensor manager and reads getMotion's semicolon-separated string. The tests
 * cover which events change that string. They also check that stop and context disposal unregister
 * the listener while the dispose, reset and setUpdateInterval functions leave it registered, and
 * that getMotion called off the main thread yields null.
 */
package pl.valrerix.ane.magicmotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.Sensor;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

/** Calls the extension's functions by name, as the AIR runtime does. */
@RunWith(RobolectricTestRunner.class)
public class MagicMotionContextTest {
	/**
	 * This is expected after accelerometer 4.905, 0, 9.81 and orientation 90, 10, 20: the fourth
	 * to sixth fields read -0.5, 0.0, 1.0 and the last three read 90.0, 10.0, -20.0. No sent event
	 * changes the first three fields.
	 */
	private static final String READINGS = "-100.0;-100.0;-100.0;-0.5;0.0;1.0;90.0;10.0;-20.0";

	private ShadowSensorManager sensors;
	private Sensor accelerometer;
	private Sensor orientation;
	private FREContext context;

	@Before
	public void setUp() {
		// A plain Activity registers nothing itself, so the listener the tests inspect comes from
		// the context's init and start calls below.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		sensors = MagicMotionANEActivityTest.deviceWith(accelerometer, orientation);

		MagicMotionExtension extension = new MagicMotionExtension();
		extension.initialize();
		context = extension.createContext("");
		context.setActivity(activity);
		call("init");
		call("start");
	}

	private FREObject call(String name) {
		return context.getFunctions().get(name).call(context, new FREObject[0]);
	}

	private void send(Sensor sensor, float... values) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
	}

	@Test
	public void getMotionGivesTheLatestReadings() {
		send(accelerometer, 4.905f, 0f, 9.81f);
		send(orientation, 90f, 10f, 20f);

		assertEquals(READINGS, call("getMotion").getAsString());
	}

	@Test
	public void stoppedListenerAndOtherSensorsLeaveReadings() {
		send(accelerometer, 4.905f, 0f, 9.81f);
		send(orientation, 90f, 10f, 20f);
		// Light readings must not overwrite the stored motion.
		send(ShadowSensor.newInstance(Sensor.TYPE_LIGHT), 1f, 2f, 3f);
		assertEquals(READINGS, call("getMotion").getAsString());

		call("stop");
		assertTrue(sensors.getListeners().isEmpty());
		send(accelerometer, 1f, 2f, 3f);
		assertEquals(READINGS, call("getMotion").getAsString());
	}

	@Test
	public void supportQueriesAnswerTrueNoOpsChangeNothingAndDisposeReleasesSensors() {
		assertTrue(call("isSupported").getAsBool());
		assertTrue(call("isGyroscopeSupported").getAsBool());

		send(accelerometer, 4.905f, 0f, 9.81f);
		send(orientation, 90f, 10f, 20f);
		assertNull(call("reset"));
		assertNull(call("setUpdateInterval"));
		assertNull(call("dispose"));
		assertEquals(READINGS, call("getMotion").getAsString());
		assertTrue(sensors.hasListener((MagicMotionContext) context, accelerometer));
		assertTrue(sensors.hasListener((MagicMotionContext) context, orientation));

		// The runtime disposes the context without a stop first.
		context.dispose();
		assertTrue(sensors.getListeners().isEmpty());
	}

	@Test
	public void getMotionOffTheRuntimeThreadGivesNull() throws InterruptedException {
		// The array is seeded with a non-null result so that the final null check proves the
		// thread replaced it.
		FREObject[] result = { call("isSupported") };
		Thread thread = new Thread(() -> result[0] = call("getMotion"));
		thread.start();
		thread.join();
		// The FREObject stub throws off the main looper, and getMotion is expected to end as null
		// here; an exception escaping the thread would leave the seeded value and fail this check.
		assertNull(result[0]);
	}
}
