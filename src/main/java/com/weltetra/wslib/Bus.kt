/*
 * Offers two channels. post and postSticky send event objects through the default EventBus. with()
 * hands out named StickyLiveData instances kept in a shared map. StickyLiveData counts setValue
 * calls as a version. Each StickyObserver records that version when it is created and forwards
 * only newer values, or the stored sticky value if sticky was requested. A map entry is dropped
 * once its last observing owner is destroyed.
 */
package com.weltetra.wslib

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus

object Bus {
	private val mStickyMap = ConcurrentHashMap<String, StickyLiveData<*>>()
	class StickyLiveData<T> @JvmOverloads
	constructor(val eventName: String? = null) : MutableLiveData<T>() {
		private val owners = ArrayList<LifecycleOwner>()
		private var mLiveDataVersion = 0
		private var mStickyData: T? = null
		override fun setValue(t: T) {
			// postValue also ends in setValue on the main thread, so posted values raise the
			// version as well.
			mLiveDataVersion++
			super.setValue(t)
		}

		public override fun postValue(value: T) {
			super.postValue(value)
		}

		/**
		 * @param owner    LifecycleOwner
		 * @param sticky   为 true 时，若注册后尚无新数据，则回调 setSticky/postSticky 设置的粘性数据；
		 *                 为 false 时，只接收注册之后发送的数据
		 * owner 销毁后，若已无任何 owner，则从事件表中移除本事件
		 */
		fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
			// Only owners registered through observe are tracked here. When the last one is
			// destroyed, the named entry leaves the map and the next with() call creates a fresh
			// instance.
			owners.add(owner)
			owner.lifecycle.addObserver(object : LifecycleEventObserver {
				override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						owners.remove(owner)
						if (owners.isEmpty() && eventName != null) {
							mStickyMap.remove(eventName)
						}
					}
				}
			})
			// LiveData redelivers its current value to a new observer; the wrapper filters that
			// redelivery by version.
			super.observe(owner, StickyObserver(this, sticky, observer))
		}

		override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
			observe(owner, false, observer)
		}

		/**
		 * 永久观察，owner 销毁时移除观察者
		 */
		fun register(owner: LifecycleOwner, observer: Observer<in T>) {
			val stickyObserver = StickyObserver(this, false, observer)
			owner.lifecycle.addObserver(object : LifecycleEventObserver {
				override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						removeObserver(stickyObserver)
					}
				}
			})
			observeForever(stickyObserver)
		}

		fun post(value: T) {
			// On the main thread the value is delivered synchronously; from other threads it is
			// queued with postValue.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				setValue(value)
			} else {
				postValue(value)
			}
		}

		/**
		 * 设置粘性数据并异步发送
		 */
		fun postSticky(stickyData: T) {
			mStickyData = stickyData
			postValue(stickyData)
		}

		/**
		 * 设置粘性数据并同步发送
		 */
		fun setSticky(stickyData: T) {
			mStickyData = stickyData
			setValue(stickyData)
		}

		fun liveDataVersion(): Int {
			return mLiveDataVersion
		}

		fun stickyData(): T? {
			return mStickyData
		}

	}

	class StickyObserver<T>(
		private val stickyLiveData: StickyLiveData<T>,
		private val sticky: Boolean,
		private val observer: Observer<in T>
	) : Observer<T> {
		private var mLastVersion: Int

		init {
			mLastVersion = stickyLiveData.liveDataVersion()
		}

		override fun onChanged(t: T) {
			// Suppose the version was 3 when the observer was created. The redelivered current
			// value still has version 3, so it is dropped, or replaced by the sticky data when
			// sticky is set. The next setValue raises the version to 4 and is forwarded.
			if (mLastVersion >= stickyLiveData.liveDataVersion()) {
				if (sticky && stickyLiveData.stickyData() != null) {
					observer.onChanged(stickyLiveData.stickyData()!!)
				}
				return
			}
			observer.onChanged(t)
		}
	}

	open class Event()

	class LoginEvent(val success: Boolean) : Event()

	class PayEvent(val success: Boolean) : Event()

	class ActionEvent(val action: Int, val any: Any?) : Event()

	fun post(action: Int, any: Any?) {
		post(ActionEvent(action, any))
	}

	fun post(event: Any) {
		EventBus.getDefault().post(event)
	}

	fun postSticky(event: Any) {
		EventBus.getDefault().postSticky(event)
	}

	/**
	 * 按事件名获取 StickyLiveData，不存在时创建
	 */
	fun <T> with(eventName: String): StickyLiveData<T> {
		// Returns the existing instance for the name, otherwise creates and stores one.
		var liveData = mStickyMap[eventName] as StickyLiveData<T>?
		if (liveData == null) {
			liveData = StickyLiveData(eventName)
			mStickyMap[eventName] = liveData
		}
		return liveData
	}
}
