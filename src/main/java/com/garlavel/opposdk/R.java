package com.garlavel.opposdk;

public final class R {
	public static final class string {
		/**
		 *  The "app_name" field
		 */
		public static final int	app_name	= 0x7f060012;
	}
}
