/*
 * Runs a user-defined function in an expression interpreter. It binds the parameter names to the
 * evaluated arguments in a child of the environment captured at construction. It then evaluates
 * the body expressions in that scope until one yields a return marker. Copies share that captured
 * environment but get their own lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CustomFunction extends Function {
    public Environment2 environment;
    public final List<String> paramNames;
    public final List<ExprValue> bodyList;

    @Override
    public final ExprValue evaluate(Environment2 environment, List<ExprValue> arguments) {
        // The scope is a child of the captured environment, not of the caller's, so the body sees
        // the bindings from where the function was defined.
        Environment2 newEnv = this.environment.createChild();

        // Arguments are evaluated in the caller's environment. Missing ones become UNDEFINED and
        // extra ones are ignored: with params (a, b) and one argument, b is UNDEFINED.
        for(int idx = 0; idx < this.paramNames.size(); ++idx) {
            if (idx < arguments.size()) {
                newEnv.define(this.paramNames.get(idx), environment.evaluate(arguments.get(idx)));
            } else {
                newEnv.define(this.paramNames.get(idx), ExprValue.UNDEFINED);
            }
        }

        for (ExprValue expr : this.bodyList) {
            ExprValue result = newEnv.evaluate(expr);
            // a pending result is evaluated once more
            if (result instanceof ExprPending) {
                result = newEnv.evaluate(result);
            }
            // The first ExprReturn ends the call with its wrapped value. Any other result is
            // discarded and the loop moves to the next expression.
            if (result instanceof ExprReturn) {
                return ((ExprReturn) result).getValue();
            }
        }

        // Reached when the body is empty or no expression produced an ExprReturn.
        return ExprValue.UNDEFINED;
    }

    @Override
    public final ExprValue copy() {
        return new CustomFunction(this);
    }

    public CustomFunction(String name, List<ExprValue> params, List<ExprValue> bodyList, Environment2 environment) {
        super(name);
        this.paramNames = new ArrayList<>();
        this.environment = environment;
        if (!params.isEmpty()) {
            for (ExprValue param : params) {
                // Only each parameter expression's name is kept, and order is preserved so
                // positional binding in evaluate matches.
                this.paramNames.add(param.getName());
            }
        }

        this.bodyList = new ArrayList<>();
        this.bodyList.addAll(bodyList);
    }

    /**
     * Copies both lists, so the copy's lists can change independently, but the environment
     * reference is shared with the source.
     */
    public CustomFunction(CustomFunction other) {
        super(other.name);

        this.paramNames = new ArrayList<>(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.bodyList = new ArrayList<>(other.bodyList.size());
        this.bodyList.addAll(other.bodyList);
        this.environment = other.environment;
    }
}
