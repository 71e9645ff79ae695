// Stand-in for the AndEngine GLES1 engine (no registry serves it): only what this app calls; it renders nothing.
package org.anddev.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * A positioned node. Children and modifiers are copy-on-write lists, so they may be added from a
 * background thread while the main looper updates them.
 */
public class Entity implements IEntity {

	private float mX;
	private float mY;
	private boolean mVisible = true;
	private int mZIndex;
	private Entity mParent;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		mZIndex = pZIndex;
	}

	public void attachChild(final Entity pChild) {
		pChild.mParent = this;
		mChildren.add(pChild);
	}

	public Entity getChild(final int pIndex) {
		return mChildren.get(pIndex);
	}

	public void detachChildren() {
		mChildren.clear();
	}

	public void registerEntityModifier(final IEntityModifier pModifier) {
		mEntityModifiers.add(pModifier);
	}

	/** Nothing in this app registers update handlers, so there are none to clear. */
	public void clearUpdateHandlers() {
	}

	/** Scene coordinates to this entity's own, through its parents. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		// Only positions are subtracted; AndEngine also undoes each parent's rotation and scale.
		final float[] local = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		local[0] -= mX;
		local[1] -= mY;
		return local;
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : mEntityModifiers) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
