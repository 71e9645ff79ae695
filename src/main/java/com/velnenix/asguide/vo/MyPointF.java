/*
 * A PointF whose x and y are converted from stage units through StagePosition at construction; the
 * optional z, xz and yz values are stored unconverted.
 */
package com.velnenix.asguide.vo;

import android.graphics.PointF;

import com.velnenix.asguide.utils.StagePosition;

public class MyPointF extends PointF{

	/**
	 * These fields keep the default 0 unless the matching constructor sets them.
	 */
	public float z;
	public float xz;
	public float yz;
	
	public MyPointF(float x, float y){
		this.x = StagePosition.applyH(x);
		this.y = StagePosition.applyV(y);
	}
	
	public MyPointF(float x, float y, float z){
		this.x = StagePosition.applyH(x);
		this.y = StagePosition.applyV(y);
		this.z = z;
	}
	
	public MyPointF(float x, float y, float xz, float yz){
		this.x = StagePosition.applyH(x);
		this.y = StagePosition.applyV(y);
		this.xz = xz;
		this.yz = yz;
	}
	
}
