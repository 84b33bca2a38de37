/*
 * Single-method listener receiving the new boolean state on each toggle.
 */
package com.zalvelio.sportwatch.ble.listener;

public interface OnSwitchListener {
	void onToggled(boolean checked);
}
