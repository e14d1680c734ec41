/*
 * Runs a four-column keypad calculator. onCreate fills a grid with 19 key labels, and each tap
 * reaches clickItem through ClickDispatcher, which edits the shared expression string according to
 * the key's position. The = key copies the expression to resultTv, evaluates it with evaluate (x
 * and ÷ first, then + and -, each left to right) and shows the formatted result in inputTv.
 * resultShown marks that the input line holds a result: the next digit or point starts a fresh
 * expression, while an operator continues from the result. Each display update posts a
 * JiShuanScrollTask that scrolls the horizontal views to their right end.
 */
package com.android.billcalculator.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.listener.FinishActivityClickListener;

import com.android.billcalculator.R;
import com.android.billcalculator.databinding.ActivityJishuanqiBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class JiShuanQiActivity extends BaseActivity {
    public ActivityJishuanqiBinding binding;

    /**
     * Holds the expression as typed, with 'x' and '÷' as operators and a '-' sign directly before
     * negative numbers. Only appendInput checks the 20-character cap; operator, sign and percent
     * edits do not.
     */
    public String expression = "";
    public boolean resultShown = false;

    /**
     * Used for values that are not whole or are too large for the long path in formatResult. It
     * writes up to ten fraction digits with no trailing zeros. Locale.US keeps the decimal point
     * as '.', so evaluate can parse the text back.
     */
    public final DecimalFormat formatter = new DecimalFormat("#.##########",
            DecimalFormatSymbols.getInstance(Locale.US));


    public static boolean isOperator(char c) {
        return c == '+' || c == '-' || c == 'x' || c == '÷';
    }

    /**
     * Tokenizes in one pass, then folds x and ÷ in place, then adds and subtracts left to right.
     * For "2+3x-4", tokenizing gives nums [2,3,-4] and ops ['+','x']. The first pass turns 3 and
     * -4 into -12, which leaves [2,-12] and ['+'], and the second pass returns -10.
     */
    public static double evaluate(String expr) {

        ArrayList<Double> nums = new ArrayList<>();
        ArrayList<Character> ops = new ArrayList<>();

        String numBuf = "";

        for (int i = 0; i < expr.length(); i++) {
            char c = expr.charAt(i);

            if (!isOperator(c)) {
                numBuf += c;
            } else {
                // 开头或紧跟运算符的符号属于数字本身
                if (i == 0 || isOperator(expr.charAt(i - 1))) {
                    numBuf += c;
                    continue;
                }

                if (!numBuf.isEmpty()) {
                    // Any token that parseDouble rejects throws NumberFormatException, and
                    // clickItem's general catch shows it as 错误.
                    nums.add(Double.parseDouble(numBuf));
                }
                ops.add(c);
                numBuf = "";
            }
        }

        // 最后一个数字
        if (!numBuf.isEmpty()) {
            nums.add(Double.parseDouble(numBuf));
        }

        // 优先
        for (int i = 0; i < ops.size(); ) {
            // i only moves past + and -. After an x or ÷ is folded, the next operator slides into
            // slot i, so chains run left to right: 8÷2x3 gives 4 and then 12. This depends on nums
            // holding one more entry than ops.
            char op = ops.get(i);

            if (op == 'x' || op == '÷') {
                double a = nums.get(i);
                double b = nums.get(i + 1);

                if (op == 'x') {
                    double res = a * b;
                    nums.set(i, res);
                } else {
                    // Only an exact zero divisor throws here, and clickItem shows it as 不能除以0.
                    // Overflow reaches formatResult as Infinity or NaN instead.
                    if (b == 0) throw new ArithmeticException("divide by zero");
                    double res = a / b;
                    nums.set(i, res);
                }

                nums.remove(i + 1);
                ops.remove(i);
            } else {
                i++;
            }
        }


        double result = nums.get(0);

        //  + -
        for (int i = 0; i < ops.size(); i++) {
            char op = ops.get(i);
            // After the first pass only + and - remain, and nums[i+1] is the right operand of
            // ops[i].
            double next = nums.get(i + 1);

            if (op == '+') {
                result += next;
            } else if (op == '-') {
                result -= next;
            }
        }

        return result;
    }


    public final String formatResult(double value) {
        // NaN and infinities, for example from a product that overflows, are shown as 错误 instead
        // of being formatted.
        if (Double.isNaN(value) || Double.isInfinite(value)) return "错误";


        // Whole values under 1e18 in magnitude are printed through a long cast, so 6.0 shows as
        // "6" and -2.0 as "-2". The bound keeps the cast inside long's range. Fractional or larger
        // values go through formatter, so 0.125 stays "0.125".
        if (value == Math.floor(value) && Math.abs(value) < 1e18) {
            return String.valueOf((long) value);
        }

        return formatter.format(value);
    }


    /**
     * A trailing '-' counts as an operator here even when it was typed as a sign, as in "5x-".
     */
    public final boolean endsWithOperator() {
        if (expression.isEmpty()) return false;
        char last = expression.charAt(expression.length() - 1);
        return isOperator(last);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJishuanqiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(binding.viewTop);
        // Four columns, with item 16 spanning two, lay the 19 keys out in five rows: four rows of
        // four, then 0 (two columns), '.' and '='.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new ItemSpanSizeLookup());
        binding.recyclerview.setLayoutManager(layoutManager);
        // clickItem chooses its action by position, so the order of this list fixes each key's
        // meaning. Position 0 clears, 1 flips the sign, 2 takes a percent, 3, 7, 11 and 15 are
        // operators, 17 is the point and 18 is equals. Every other position is a digit that is
        // appended as typed.
        ArrayList<String> list = new ArrayList<>();
        list.add("C");
        list.add("+/-");
        list.add("%");
        list.add("÷");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("x");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("-");
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("+");
        list.add("0");
        list.add(".");
        list.add("=");
        JiShuanAdapter jiShuanAdapter = new JiShuanAdapter(R.layout.item_jishuan, list);
        binding.recyclerview.setAdapter(jiShuanAdapter);
        binding.backRl.setOnClickListener(new FinishActivityClickListener(this, 4));
    }

    private void finishFromClick(View view) {
        finish();
    }

    // Called by the back button's click listener
    public static void onBackClick(JiShuanQiActivity activity, View view) {
        activity.finishFromClick(view);
    }


    /**
     * The class is non-static so that convert and clickItem can read and change the activity's
     * expression, resultShown and binding directly.
     */
    public class JiShuanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public JiShuanAdapter(int layoutId, ArrayList<String> arrayList) {
            super(layoutId, arrayList);
        }

        @Override
        public final void convert(BaseViewHolder holder, String content) {
            // Styling goes by position: 0 (C) and 18 (=) each get their own look, the operator
            // column at 3, 7, 11 and 15 shares one, and the rest share another. The same position
            // goes into ClickDispatcher and decides the key's action.
            int i = holder.getAdapterPosition();
            holder.setText(R.id.titleTv, content);
            if (i == 0) {
                holder.setBackgroundResource(R.id.itemRl, R.drawable.shap_bg_jishuan0);
                holder.setTextColor(R.id.titleTv, getColor(R.color.colorFF55CC));
            } else if (i == 18) {
                holder.setBackgroundResource(R.id.itemRl, R.drawable.shap_bg_color22_28);
                holder.setTextColor(R.id.titleTv, getColor(R.color.white));
            } else if (i == 3 || i == 7 || i == 11 || i == 15) {
                holder.setBackgroundResource(R.id.itemRl, R.drawable.shap_bg_jishuan4);
                holder.setTextColor(R.id.titleTv, getColor(R.color.white));
            } else {
                holder.setBackgroundResource(R.id.itemRl, R.drawable.shap_bg_colored_28);
                holder.setTextColor(R.id.titleTv, getColor(R.color.black));
            }
            holder.getView(R.id.itemRl).setOnClickListener(
                    new ClickDispatcher(this, i, content, 0));
        }

        // Called by the key's click listener
        public static void onItemClick(JiShuanAdapter adapter, int position, String content, View view) {
            adapter.clickItem(position, content, view);
        }

        private void clickItem(int position, String content, View view) {
            switch (position) {
                // Clears both lines and shows "0" without putting it into expression, so the next
                // digit replaces the "0" instead of following it.
                case 0:
                    expression = "";
                    binding.resultTv.setText("");
                    binding.TScrollView.post(new JiShuanScrollTask(JiShuanQiActivity.this, 1));
                    resultShown = false;
                    showInput("0");
                    break;
                case 1:
                    // Flips the sign of the last number, e.g. "12+5" → "12+-5" → "12+5". Ignored
                    // when the expression is empty or ends with an operator.
                    if (expression.isEmpty() || endsWithOperator()) return;
                    //  切正负
                    int i = expression.length() - 1;
                    while (i >= 0 && !isOperator(expression.charAt(i))) i--;
                    // A sign at the start or right after an operator belongs to the number.
                    if (i == 0 || (i > 0 && isOperator(expression.charAt(i - 1)))) i--;
                    // When no operator is left of the number, i ends at -1 and the whole
                    // expression is the number. So "5" becomes "-5", and for "-5" i steps from 0
                    // to -1 and the text becomes "5".
                    String leftExpr = expression.substring(0, i + 1);
                    String numStr = expression.substring(i + 1);
                    if (numStr.startsWith("-")) {
                        numStr = numStr.substring(1);
                    } else {
                        numStr = "-" + numStr;
                    }
                    expression = leftExpr + numStr;
                    showInput(expression);
                    break;

                case 2:
                    // Divides the last number by 100 in place, so "50+20" becomes "50+0.2". The
                    // scan stops at the nearest operator even when it is a sign, so "3x-20" leaves
                    // right as "20" and gives "3x-0.2".
                    if (expression.isEmpty() || endsWithOperator()) return;

                    int j = expression.length() - 1;
                    while (j >= 0 && !isOperator(expression.charAt(j))) j--;
                    String left2 = expression.substring(0, j + 1);
                    String right = expression.substring(j + 1);
                    double percentVal = Double.parseDouble(right) / 100.0;
                    String percentStr = formatResult(percentVal);
                    expression = left2 + percentStr;
                    showInput(expression);
                    break;
                case 3:
                case 7:
                case 11:
                case 15:
                    // An operator needs an operand before it. A trailing operator is replaced
                    // rather than stacked, so "5+" followed by x gives "5x". Clearing resultShown
                    // lets an operator typed after = keep the result as its left operand.
                    if (expression.isEmpty()) return;
                    if (endsWithOperator()) {
                        expression = expression.substring(0, expression.length() - 1) + content;
                    } else {
                        expression += content;
                    }
                    resultShown = false;
                    showInput(expression);
                    break;
                case 17:
                    // After a result, the point must start a new number. The reset is done here
                    // and not left to appendInput, because the token choice below has to see the
                    // cleared expression: a point typed after = then gives "0.".
                    if (resultShown) {
                        expression = "";
                        binding.resultTv.setText("");
                        binding.TScrollView.post(new JiShuanScrollTask(JiShuanQiActivity.this, 1));

                        resultShown = false;
                    }

                    // 不能加连续点（同一个数字片段里不能有两个点）
                    if (expression.endsWith(".")) return;

                    // Finds the number after the last operator. For "1.5+2" that is "2", so a
                    // point is allowed, while "1.5" refuses a second point.
                    int k = expression.length() - 1;
                    while (k >= 0 && !isOperator(expression.charAt(k))) k--;
                    String currentToken = expression.substring(k + 1);
                    if (currentToken.contains(".")) return;

                    String token;
                    // A point at the start or after an operator gets a leading zero, so "3+"
                    // becomes "3+0.".
                    if (expression.isEmpty() || endsWithOperator()) {
                        token = "0.";
                    } else {
                        token = ".";
                    }
                    appendInput(token);
                    break;

                case 18:
                    // These checks ensure evaluate always sees a final operand.
                    if (expression.isEmpty()) return;
                    if (endsWithOperator()) return;

                    String exprBefore = expression;
                    binding.resultTv.setText(exprBefore);

                    // 结果区滚到末尾
                    binding.TScrollView.post(new JiShuanScrollTask(JiShuanQiActivity.this, 1));

                    try {
                        double value = evaluate(expression);
                        String resStr = formatResult(value);

                        showInput(resStr);
                        expression = resStr;    // 结果作为下一轮起点
                        resultShown = true;     // 下次输入数字时清空
                    } catch (ArithmeticException e) {
                        // A failed evaluation empties expression but sets resultShown, so the
                        // message stays until the next key. A digit or point then starts over, and
                        // an operator is ignored because the expression is empty.
                        showInput("不能除以0");
                        expression = "";
                        resultShown = true;
                    } catch (Exception e) {
                        showInput("错误");
                        expression = "";
                        resultShown = true;
                    }
                    break;
                default:
                    // Digit keys (positions 4–6, 8–10, 12–14 and 16) are appended as typed.
                    appendInput(content);
                    break;
            }
        }
    }

    /**
     * Only changes the display; callers update expression themselves. The scroll is posted to the
     * view, so it runs later on the UI thread instead of during this click.
     */
    public final void showInput(String text) {
        binding.inputTv.setText(text);
        binding.hScrollView.post(new JiShuanScrollTask(JiShuanQiActivity.this, 0));
    }

    /**
     * A digit or point typed after a result starts a fresh expression. Once expression reaches 20
     * characters, further appends are dropped without notice, but the reset above still happens.
     */
    public final void appendInput(String token) {
        if (resultShown) {
            expression = "";
            binding.resultTv.setText("");
            binding.TScrollView.post(new JiShuanScrollTask(JiShuanQiActivity.this, 1));

            resultShown = false;
        }

        if (expression.length() >= 20) return;

        expression += token;
        showInput(expression);
    }

    private void scrollInputNow() {
        // FOCUS_RIGHT scrolls to the right edge, so the newest characters stay visible.
        binding.hScrollView.fullScroll(View.FOCUS_RIGHT);
    }

    private void scrollResultNow() {
        binding.TScrollView.fullScroll(View.FOCUS_RIGHT);
    }

    /**
     * This and scrollResultToEnd are static bridges that let JiShuanScrollTask call the private
     * scroll methods.
     */
    public static void scrollInputToEnd(JiShuanQiActivity activity) {
        activity.scrollInputNow();
    }

    public static void scrollResultToEnd(JiShuanQiActivity activity) {
        activity.scrollResultNow();
    }

}
