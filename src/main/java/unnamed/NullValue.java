/*
 * Expression value standing for null: it equals any other NullValue, converts to 0.0, false and
 * "null", and throws IllegalStateException for any function call, naming that function.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NullValue implements ExprValue {

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    return obj instanceof NullValue;
  }

  @Override
  public final Double asNumber() {
    return 0.0;
  }

  @Override
  public final Boolean asBoolean() {
    return false;
  }

  @Override
  public final ExprValue callFunction(String name, Environment2 env, List<ExprValue> args) {
    throw new IllegalStateException(String.format("null has no function %s", name));
  }

  @Override
  public final ExprValue getProperty() {
    // Property access yields NULL, taken from the ExprValue interface.
    return NULL;
  }

  @Override
  public final String asString() {
    return "null";
  }

  @Override
  public final int hashCode() {
    // A constant hash agrees with equals, which treats all instances as equal.
    return 1;
  }

  @Override
  public final Iterator<ExprValue> iterator() {
    return null;
  }
}
