// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.opengl.texture;

public class TextureManager {

	public void loadTexture(final ITexture pTexture) {
		// Loads at once on the caller's thread, whereas AndEngine only queues the texture for the
		// GL thread.
		pTexture.load();
	}

	public void loadTextures(final ITexture... pTextures) {
		for (final ITexture texture : pTextures) {
			loadTexture(texture);
		}
	}

	public void unloadTexture(final ITexture pTexture) {
		pTexture.unload();
	}
}
