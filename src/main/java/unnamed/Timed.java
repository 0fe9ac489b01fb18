package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Holds a value together with a time and a time unit. The class provides two
 * methods: **getTime** and **getValue**, which retrieve the respective values. The class also implements equals, hashCode, and toString methods

 * the equals method checks whether two Timed objects are equal by comparing their values, time,
 * and unit, and returning true if they are all equal. The hashCode method calculates the hash code of the Timed object based on its value, time,
 * and unit. Finally, the toString method returns a string representation of the Timed object
 */
public final class Timed<T> {

    public final T value;

    public final long time;

    public final TimeUnit unit;

    /**
     * The Timed class is a generic wrapper for a value that is associated with a time and a time unit..
     *
     * @param value The "value" parameter in the Timed constructor refers to the value object that is being assigned to
     *              the "value" instance variable of the Timed object
     * @param time  The "time" parameter is a long data type that represents a point in time.
     * @param unit  The "unit" parameter is a TimeUnit object, which represents a particular unit of time
     *              such as seconds, minutes, hours, etc.
     */
    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    /**
     * Returns the represented time in this timed object.
     *
     */
    public long getTime() {
        return time;
    }


    /**
     * Returns the wrapped value.
     *
     */
    public T getValue() {
        return value;
    }


    /**
     * Compares value, time and unit with those of another {@code Timed}.
     *
     * @return The method is returning a boolean value indicating whether the current Timed object is equal to the
     * given object.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Timed)
                && ObjectHelper.equals(value, ((Timed<?>) obj).value)
                && time == ((Timed<?>) obj).time
                && ObjectHelper.equals(unit, ((Timed<?>) obj).unit);
    }


    /**
     * The `hashCode()` method generates a hash code for a `Timed` object based on its `value`,
     * `time`, and `unit` fields.
     *
     */
    @Override
    public int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (int) (time ^ (time >>> 31));
        result = 31 * result + unit.hashCode();
        return result;
    }


    /**
     * The `toString()` method returns a string representation of a `Timed` object, including its
     * time, unit and value.
     */
    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }

}
