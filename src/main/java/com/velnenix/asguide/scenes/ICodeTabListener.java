/*
 * Declares a single callback, onCodeVerified, for implementers to receive.
 */
package com.velnenix.asguide.scenes;

public interface ICodeTabListener {
	
	void onCodeVerified();
}
