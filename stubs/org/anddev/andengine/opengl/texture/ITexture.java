// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.opengl.texture;

public interface ITexture {

	void load();

	void unload();

	boolean isLoaded();
}
