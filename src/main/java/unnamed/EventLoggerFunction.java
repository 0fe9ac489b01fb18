package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "internal.eventLogger" function passes an event to the {@link EventLogger}.
 * It expects three params, the event name, an event timestamp, and a value object.
 */
public final class EventLoggerFunction extends NamedFunction {
  public final EventLogger logger;

  public EventLoggerFunction(EventLogger logger) {
    super("internal.eventLogger");
    this.logger = logger;
  }

  @Override
  public final ExprValue invoke(Environment2 environment, List<ExprValue> params) {
    // Exactly three params are required: name, timestamp and value object.
    OperatorUtils.checkArity(this.name, 3, params);
    String eventName = environment.evaluate(params.get(0)).stringValue();
    // The timestamp is converted directly to long.
    long eventTimestampMillis = ((Number) environment.evaluate(params.get(1)).numberValue()).longValue();
    ExprValue eventParamsExprValue = environment.evaluate(params.get(2));
    Map<String, Object> eventParams = new HashMap<>();
    // If the third param is not an object, the event is logged with an empty map.
    if (eventParamsExprValue instanceof ExprObject) {
      ExprObject exprObject = (ExprObject) eventParamsExprValue;
      for (String key : exprObject.keys()) {
        Object javaValue = OperatorUtils.toJavaValue(exprObject.get(key));
        // Keys whose value converts to null are left out of the map.
        if (javaValue != null) {
          eventParams.put(key, javaValue);
        }
      }
    }
    logger.log(eventName, eventTimestampMillis, eventParams);
    // Always returns UNDEFINED, whatever the logger does.
    return ExprValue.UNDEFINED;
  }
}
