// Stand-in for the Adobe AIR runtime's Java API, which no registry serves: one value passed between
// ActionScript and Java. As in the runtime, objects are made on its (the main) thread only.
package com.adobe.fre;

import android.os.Looper;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return make(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return make(value);
	}

	private static FREObject make(Object value) throws FREWrongThreadException {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new FREWrongThreadException();
		}
		return new FREObject(value);
	}

	public String getAsString() {
		return (String) value;
	}

	public boolean getAsBool() {
		return (Boolean) value;
	}
}
