/*
 * Unchecked exception type that carries an optional message and nothing more.
 */
package unnamed;

public final class AppException extends RuntimeException {

	private static final long serialVersionUID = 8517344746016032542L;

	public AppException() {
		super();
	}

	public AppException(String message) {
		super(message);
	}

}
