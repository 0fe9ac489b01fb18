/*
 * Makes a child of the stored parent environment and binds the given value in it under the stored
 * variable name.
 */
package unnamed;

public final class ScopedContextProvider implements ContextFactory {

    public final Environment2 parentContext;

    public final String variableName;

    public ScopedContextProvider(Environment2 parentContext, String variableName) {
        this.parentContext = parentContext;
        this.variableName = variableName;
    }

    @Override
    public final Environment2 createContext(ExprValue expression) {
        Environment2 scopedContext = parentContext.createChild();
        scopedContext.setVariable(variableName, expression);
        return scopedContext;
    }
}
