// Stand-in for the Adobe AIR runtime's Java API, which no registry serves: thrown when the runtime
// is called from a thread other than its own.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
