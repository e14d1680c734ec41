/*
 * Creates each thread's initial value: a new Random for kind 0, otherwise a new
 * org.greenrobot.eventbus.c_2.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
	public final int kind;

	public ThreadLocalFactory(int i) {
		this.kind = i;
	}

	@Override
	public final Object initialValue() {
		switch (kind) {
			case 0:
				return new Random();
			default:
				return new org.greenrobot.eventbus.c_2();
		}
	}
}
