/*
 * Adapts IntMapper.map to IntUnaryOperator, handing each operand straight to it.
 */
package ui.typemap;

import com.smartdigimkt.s2.IntMapper;

import java.util.function.IntUnaryOperator;

public final class TypeMapper implements IntUnaryOperator {

    @Override
    public final int applyAsInt(int operand) {
        return IntMapper.map(operand);
    }
}
