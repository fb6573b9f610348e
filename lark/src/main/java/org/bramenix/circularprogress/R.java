package org.bramenix.circularprogress;

public final class R
{
	public static final class array
	{
		public static final int circular_default_color_sequence = 2130903045;
	}
	
	public static final class attr
	{
        public static final int angleAnimationDurationMillis = 2130968620;
        public static final int borderWidth = 2130968718;
        public static final int colorSequence = 2130968788;
        public static final int minSweepAngle = 2130969063;
        public static final int sweepAnimationDurationMillis = 2130969327;
	}
	
	public static final class color
	{
		public static final int circular_blue = 0x7f0600ff;
		public static final int circular_green = 0x7f060100;
		public static final int circular_red = 0x7f060101;
		public static final int circular_yellow = 0x7f060102;
	}

	
	public static final class dimen
	{
		public static final int circular_default_border_width = 0x7f07005b;
	}

	
	public static final class integer
	{
		public static final int circular_default_angleAnimationDurationMillis = 0x7f0a0005;
		public static final int circular_default_miniSweepAngle = 0x7f0a0006;
		public static final int circular_default_sweepAnimationDuration = 0x7f0a0007;
	}

	
	public static final class styleable
	{
		public static final int[] CircularProgressView = {0x7f04002c, 0x7f04008e, 0x7f0400d4, 0x7f0401e7, 0x7f0402ef};
		public static final int CircularProgressView_angleAnimationDurationMillis = 0;
		public static final int CircularProgressView_borderWidth = 1;
		public static final int CircularProgressView_colorSequence = 2;
		public static final int CircularProgressView_minSweepAngle = 3;
		public static final int CircularProgressView_sweepAnimationDurationMillis = 4;
	}
}
