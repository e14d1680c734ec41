/*
 * Packs several unrelated no-argument suppliers into one class, chosen by kind: two VipAdapter
 * action lambdas, a DebugProbesImpl call, a LocalSavedStateRegistryOwnerKt call, and serializer
 * descriptors.
 */
package app.vip.lambdas;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.weltetra.wslib.vip.VipAdapter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.SerializationException;

import serializers.SerializerHolderD;
import serializers.SerializerHolderH;
import serializers.SerializerHolderI;
import serializers.SerializerHolderK;
import serializers.SerializerHolderL;

public final class VipSupplier0 implements Function0 {
	public final int kind;

	public VipSupplier0(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return VipAdapter.ignoreAction$lambda$4();
			case 1:
				return VipAdapter.emptyAction$lambda$3();
			case 2:
				return DebugProbesImpl.a();
			case 3:
				// Kind 3 never returns: each invocation throws SerializationException.
				throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
			case 4:
				return LocalSavedStateRegistryOwnerKt.a();
			case 5:
				// Kinds 5 to 8 and the default each return the descriptor of a different
				// serializer holder's instance. An unlisted kind such as 9 falls through to
				// SerializerHolderD.
				return SerializerHolderL.instance.getDescriptor();
			case 6:
				return SerializerHolderI.instance.getDescriptor();
			case 7:
				return SerializerHolderH.instance.getDescriptor();
			case 8:
				return SerializerHolderK.instance.getDescriptor();
			default:
				return SerializerHolderD.instance.getDescriptor();
		}
	}
}
