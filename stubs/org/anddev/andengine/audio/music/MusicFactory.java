// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.audio.music;

/** This app plays no music; only its asset folder is set. */
public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}
}
