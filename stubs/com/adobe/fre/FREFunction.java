// Stand-in for the Adobe AIR runtime's Java API, which no registry serves: a native function that
// ActionScript calls by the name its context gives it.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
