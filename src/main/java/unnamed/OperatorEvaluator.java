/*
 * Evaluates two-operand comparison operators on ExprValue operands with loose type coercion.
 * evaluate checks the argument count, evaluates both operands in the environment, and picks a
 * comparison by the operator's ordinal; unknown ordinals go to unsupported(). Greater-than forms
 * reuse lessThan and lessThanOrEqual with the operands swapped, and the result is always one of
 * the shared TRUE/FALSE values.
 */
package unnamed;

import java.util.List;

public final class OperatorEvaluator extends OperatorBase {

    /**
     * Fills the inherited supportedOperators collection with the eight operator types this
     * evaluator handles.
     */
    public OperatorEvaluator() {
        supportedOperators.add(OperatorType.EQUALS);
        supportedOperators.add(OperatorType.GREATER_THAN);
        supportedOperators.add(OperatorType.GREATER_THAN_EQUALS);
        supportedOperators.add(OperatorType.IDENTITY_EQUALS);
        supportedOperators.add(OperatorType.IDENTITY_NOT_EQUALS);
        supportedOperators.add(OperatorType.LESS_THAN);
        supportedOperators.add(OperatorType.LESS_THAN_EQUALS);
        supportedOperators.add(OperatorType.NOT_EQUALS);
    }

    public static boolean lessThan(ExprValue expression, ExprValue expression2) {
        // Undefined operands become strings, so against a string they compare as text, and against
        // a number they go through asNumber.
        if (expression instanceof UndefinedValue) {
            expression = new StringValue(expression.asString());
        }
        if (expression2 instanceof UndefinedValue) {
            expression2 = new StringValue(expression2.asString());
        }
        // Two strings compare by String.compareTo, character by character: "10" < "9" is true
        // here, while string "10" against number 9 compares numerically and gives false.
        if ((expression instanceof StringValue) && (expression2 instanceof StringValue)) {
            return expression.asString().compareTo(expression2.asString()) < 0;
        }
        double doubleValue = expression.asNumber();
        double doubleValue2 = expression2.asNumber();
        // A NaN on either side makes the result false, whichever operand it is.
        return (Double.isNaN(doubleValue) || Double.isNaN(doubleValue2) || Double.compare(doubleValue, doubleValue2) >= 0) ? false : true;
    }

    public static boolean equalsValues(ExprValue expression, ExprValue expression2) {
        // When both operands have the same class, each value type has its own rule; NaN never
        // equals anything, including another NaN.
        if (expression.getClass().equals(expression2.getClass())) {
            if (expression instanceof NullValue) {
                return true;
            }
            if (expression instanceof BooleanValue) {
                return expression.asString().equals(expression2.asString());
            }
            if (expression instanceof NumberValue) {
                return (Double.isNaN(expression.asNumber().doubleValue()) || Double.isNaN(expression2.asNumber().doubleValue())) ? false : expression.asNumber().equals(expression2.asNumber());
            }
            if (expression instanceof StringValue) {
                return expression.asString().equals(expression2.asString());
            }
            if (expression instanceof ObjectValue) {
                return expression.asPrimitive().equals(expression2.asPrimitive());
            }
            // Any other same-class pair is equal only when both are the same object.
            return expression == expression2;
        }
        // Null and undefined are equal to each other in any mix.
        if (((expression instanceof UndefinedValue) || (expression instanceof NullValue)) && ((expression2 instanceof UndefinedValue) || (expression2 instanceof NullValue))) {
            return true;
        }
        // A number against a string converts the string with asNumber and compares numerically, so
        // 5 equals "5" when asNumber yields 5.
        if ((expression instanceof NumberValue) && (expression2 instanceof StringValue)) {
            return equalsValues(expression, new NumberValue(expression2.asNumber()));
        }
        if ((expression instanceof StringValue) && (expression2 instanceof NumberValue)) {
            return equalsValues(new NumberValue(expression.asNumber()), expression2);
        }
        // An object operand on either side is reduced with asNumber, and the call recurses with
        // that number.
        if (expression instanceof ObjectValue) {
            return equalsValues(new NumberValue(expression.asNumber()), expression2);
        }
        if (expression2 instanceof ObjectValue) {
            return equalsValues(expression, new NumberValue(expression2.asNumber()));
        }
        // Undefined against a string or number is turned into its string form first; the recursion
        // may then convert it again to a number.
        if (((expression instanceof StringValue) || (expression instanceof NumberValue)) && (expression2 instanceof UndefinedValue)) {
            return equalsValues(expression, new StringValue(expression2.asString()));
        }
        if ((expression instanceof UndefinedValue) && ((expression2 instanceof StringValue) || (expression2 instanceof NumberValue))) {
            return equalsValues(new StringValue(expression.asString()), expression2);
        }
        return false;
    }

    public static boolean lessThanOrEqual(ExprValue expression, ExprValue expression2) {
        if (expression instanceof UndefinedValue) {
            expression = new StringValue(expression.asString());
        }
        if (expression2 instanceof UndefinedValue) {
            expression2 = new StringValue(expression2.asString());
        }
        // The NaN guard matters: for NaN and 1, lessThan(1, NaN) is false, so !lessThan alone
        // would give true; with the guard the result is false.
        return (((expression instanceof StringValue) && (expression2 instanceof StringValue)) || (!Double.isNaN(expression.asNumber().doubleValue()) && !Double.isNaN(expression2.asNumber().doubleValue()))) && !lessThan(expression2, expression);
    }

    @Override
    public final ExprValue evaluate(String name, Environment2 environment, List<ExprValue> list) {
        boolean result;
        // Exactly two arguments are required; both are evaluated up front, before the comparison
        // is chosen.
        OperatorUtils.checkArgCount(OperatorUtils.getOperator(name).name(), 2, list);
        ExprValue left = environment.evaluate(list.get(0));
        ExprValue right = environment.evaluate(list.get(1));
        // Dispatch on the operator's enum position.
        int ordinal = OperatorUtils.getOperator(name).ordinal();
        if (ordinal == 23) {
            result = equalsValues(left, right);
        } else if (ordinal == 48) {
            result = !equalsValues(left, right);
        } else if (ordinal == 42) {
            result = lessThan(left, right);
        } else if (ordinal != 43) {
            switch (ordinal) {
                case 37:
                    // Operands are swapped, so this ordinal tests whether right is less than left.
                    result = lessThan(right, left);
                    break;
                case 38:
                    // Same swap applied to lessThanOrEqual, giving a right-less-or-equal test.
                    result = lessThanOrEqual(right, left);
                    break;
                case 39:
                    result = OperatorUtils.strictEquals(left, right);
                    break;
                case 40:
                    result = !OperatorUtils.strictEquals(left, right);
                    break;
                default:
                    // Any ordinal not listed returns whatever unsupported() produces, not a
                    // boolean.
                    return super.unsupported(name);
            }
        } else {
            result = lessThanOrEqual(left, right);
        }
        return result ? ExprValue.TRUE : ExprValue.FALSE;
    }
}
