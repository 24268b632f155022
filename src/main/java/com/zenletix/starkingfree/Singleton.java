/*
 * Holds one lazily created, process-wide instance whose fields are drawing settings shared between
 * screens. The starter and sample screens set the mode field to 0 through setc, while selector
 * sets it to 1 and reads gets and getsp. The constructor seeds defaults once and sizes the four
 * radii from the system display height, so later changes persist until the process ends. Every
 * other method is a plain getter or setter, and a null passed to a Double or Boolean setter is
 * stored unchanged.
 */
package com.zenletix.starkingfree;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Singleton {
	
	private String mString;
	private static Singleton mInstance= null;
	private Boolean auto;
	private int segments;
	private int mode;
	private int thickness;
	private int layers;
	private Double radius1,radius2,radius3,radius4,alpha,spiralRotation;
	private int maxLevel,degrees;
	private Singleton(){
		// Resources.getSystem() needs no Context, which lets the private constructor read the
		// display height in pixels.
		DisplayMetrics displaymetrics = Resources.getSystem().getDisplayMetrics(); 
		  int height = displaymetrics.heightPixels;
		mString= "Hello";
		segments = 3;
		layers=2;
		// radii scale with the screen height
		radius1 = 0.1 * height;
		// For a 1920 px height this gives radius1 192.0, radius2 288.0, radius3 345.6 and radius4
		// 384.0.
		radius2 = 0.15 * height;
		radius3 = 0.18 * height;
		radius4 = 0.2 * height;
		maxLevel=5;
		alpha=48.0;
		spiralRotation=-68.0;
		mode=0;
		thickness = 2;
		auto = true;
	}
	
	public static Singleton getInstance() {
	      // The instance is built on the first call only; each later call returns the same object
	      // with whatever values setters left in it.
	      if(mInstance == null) {
	         mInstance = new Singleton();
	      }
	      return mInstance;
	   }
	public Boolean getAuto() {
		return auto;
	}

	public void setAuto(Boolean auto) {
		this.auto = auto;
	}

	public int getn() {
		return segments;
	}

	public void setn(int segments) {
		this.segments = segments;
	}

	public int getc() {
		return mode;
	}

	public void setc(int mode) {
		this.mode = mode;
	}

	public int getThickness() {
		return thickness;
	}

	public void setThickness(int thickness) {
		this.thickness = thickness;
	}

	public int gets() {
		return layers;
	}

	public void sets(int layers) {
		this.layers = layers;
	}

	public Double getr1() {
		return radius1;
	}

	public void setr1(Double radius1) {
		this.radius1 = radius1;
	}

	public Double getr2() {
		return radius2;
	}

	public void setr2(Double radius2) {
		this.radius2 = radius2;
	}

	public Double getr3() {
		return radius3;
	}

	public void setr3(Double radius3) {
		this.radius3 = radius3;
	}

	public Double getr4() {
		return radius4;
	}

	public void setr4(Double radius4) {
		this.radius4 = radius4;
	}

	public int getsp() {
		return maxLevel;
	}

	public void setsp(int maxLevel) {
		this.maxLevel = maxLevel;
	}

	public Double getalpha() {
		return alpha;
	}

	public void setalpha(Double alpha) {
		this.alpha = alpha;
	}

	public Double getspr() {
		return spiralRotation;
	}

	public void setspr(Double spiralRotation) {
		this.spiralRotation = spiralRotation;
	}

	
}
