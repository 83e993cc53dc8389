/*
 * Builds the debug activity through its full Robolectric lifecycle on a device that offers an
 * accelerometer and an orientation sensor. It then checks two things: the first content child is a
 * LinearLayout, and the first registered listener is a MagicMotionContext that holds both sensors.
 * The other test classes also use deviceWith to stock the device.
 */
package pl.valrerix.ane.magicmotion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import pl.valrerix.ane.magicmotion.context.MagicMotionContext;

@RunWith(RobolectricTestRunner.class)
public class MagicMotionANEActivityTest {

	/** The device's part: its sensor manager, which every context shares, gets these sensors. */
	static ShadowSensorManager deviceWith(Sensor... given) {
		// The manager comes from the application rather than an activity, so this can run before
		// any activity exists, as it does here.
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE));
		for (Sensor sensor : given) {
			sensors.addSensor(sensor);
		}
		return sensors;
	}

	@Test
	public void opensWithMainLayoutAndListensToBothSensors() {
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		ShadowSensorManager sensors = deviceWith(accelerometer, orientation);

		MagicMotionANEActivity activity = Robolectric.buildActivity(MagicMotionANEActivity.class).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
		// Only the first listener is checked, and the next lines require that same object to hold
		// both sensors.
		SensorEventListener listener = sensors.getListeners().get(0);
		assertTrue(listener instanceof MagicMotionContext);
		assertTrue(sensors.hasListener(listener, accelerometer));
		assertTrue(sensors.hasListener(listener, orientation));
	}
}
