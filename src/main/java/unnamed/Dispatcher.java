/*
 * Opens a Span by index and type, closes, and handles an Event; NONE throws
 * UnsupportedOperationException from all three.
 */
package unnamed;

public interface Dispatcher {
	Dispatcher NONE = new Dispatcher() {

		@Override
		public Span open(int index, int type) {
			throw new UnsupportedOperationException();
		}

		@Override
		public void close() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void handle(Event event) {
			throw new UnsupportedOperationException();
		}
	};

	Span open(int index, int type);

	void close();

	void handle(Event event);
}
