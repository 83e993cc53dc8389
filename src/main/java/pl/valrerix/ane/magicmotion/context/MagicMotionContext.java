/*
 * Bridges Android sensors to the native extension. init looks up the sensor manager and the
 * default accelerometer and orientation sensors, start registers this object as their listener,
 * and stop or dispose unregisters it. Sensor callbacks overwrite the shared float fields, and
 * getMotion joins them into a semicolon-separated string for the caller. init must run before
 * start or stop, because both use the sensor manager that only init assigns and would throw on
 * null.
 */
package pl.valrerix.ane.magicmotion.context;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import pl.valrerix.ane.magicmotion.function.DisposeFunction;
import pl.valrerix.ane.magicmotion.function.GetMotionFunction;
import pl.valrerix.ane.magicmotion.function.InitFunction;
import pl.valrerix.ane.magicmotion.function.IsGyroscopeSupportedFunction;
import pl.valrerix.ane.magicmotion.function.IsSupportedFunction;
import pl.valrerix.ane.magicmotion.function.ResetFunction;
import pl.valrerix.ane.magicmotion.function.SetUpdateIntervalFunction;
import pl.valrerix.ane.magicmotion.function.StartFunction;
import pl.valrerix.ane.magicmotion.function.StopFunction;

public class MagicMotionContext extends FREContext implements SensorEventListener {
	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private Sensor mGyroscope;

	/**
	 * Reported as the first three getMotion values, starting at -100.
	 */
	private float mAccelerationX = -100.0f;
	private float mAccelerationY = -100.0f;
	private float mAccelerationZ = -100.0f;

	/**
	 * Accelerometer readings in units of g, written by computeAcceleration.
	 */
	private float mGravityX = 0.0f;
	private float mGravityY = 0.0f;
	private float mGravityZ = 0.0f;

	/**
	 * Orientation-sensor values, copied unchanged by computeGyroscope.
	 */
	private float mGyroscopeX = 0.0f;
	private float mGyroscopeY = 0.0f;
	private float mGyroscopeZ = 0.0f;

	// Debug only
	private Activity mActivity;

	public MagicMotionContext() {
	}

	public void init(FREContext context) {
		// Prefers the activity set by debugInit so the standalone activity works without the
		// runtime; otherwise it uses the runtime's activity from the passed context.
		mSensorManager = (mActivity != null) ? (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE) : (SensorManager) context.getActivity().getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// the orientation sensor serves as the "gyroscope" source
		mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
	}

	/**
	 * Debug only
	 */
	public void debugInit(Activity a) {
		mActivity = a;
	}

	public void start() {
		// SENSOR_DELAY_FASTEST asks for events as often as the hardware delivers them.
		mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_FASTEST);
		mSensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_FASTEST);
	}

	public void stop() {
		// One call removes this listener from both sensors registered in start.
		mSensorManager.unregisterListener(this);
	}

	/**
	 * Nine values in the order acceleration, gravity, orientation, each X;Y;Z, with gravity X and
	 * orientation Z sign-flipped; a flat device reading (0, 0, 9.81) gives the gravity part
	 * -0.0;0.0;1.0.
	 */
	public String getMotion() {
		return mAccelerationX + ";" + mAccelerationY + ";" + mAccelerationZ + ";"
				+ -mGravityX + ";" + mGravityY + ";" + mGravityZ + ";"
				+ mGyroscopeX + ";" + mGyroscopeY + ";" + -mGyroscopeZ;
	}

	// Sensor Events
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Events from any other sensor type are dropped.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			this.computeAcceleration(event.values);
		} else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
			this.computeGyroscope(event.values);
		}
	}

	// FREContext
	/**
	 * The runtime may dispose the context without a stop first: release the sensors if init ran.
	 */
	@Override
	public void dispose() {
		if (mSensorManager != null) {
			stop();
		}
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Built fresh on each call; the keys are the names the caller uses to invoke each
		// function.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

		functions.put("init", new InitFunction());
		functions.put("dispose", new DisposeFunction());
		functions.put("isSupported", new IsSupportedFunction());
		functions.put("isGyroscopeSupported", new IsGyroscopeSupportedFunction());
		functions.put("setUpdateInterval", new SetUpdateIntervalFunction());
		functions.put("start", new StartFunction());
		functions.put("stop", new StopFunction());
		functions.put("reset", new ResetFunction());
		functions.put("getMotion", new GetMotionFunction());

		return functions;
	}

	private void computeAcceleration(float[] accel) {
		// Dividing by 9.81 m/s² makes 1.0 mean one standard gravity, so 4.905 on Y becomes 0.5.
		mGravityX = (float) (accel[0] / 9.81);
		mGravityY = (float) (accel[1] / 9.81);
		mGravityZ = (float) (accel[2] / 9.81);
	}

	private void computeGyroscope(float[] gyroscope) {
		// no calculation for gyroscope
		mGyroscopeX = gyroscope[0];
		mGyroscopeY = gyroscope[1];
		mGyroscopeZ = gyroscope[2];
	}
}
