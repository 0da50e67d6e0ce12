/*
 * Holds two values, either of which may be null, and compares and hashes them by both components,
 * so pairs can serve as map keys or set elements.
 */
package app.filter.convert;

import java.io.Serializable;
import java.util.Objects;

public class ObjectPair<F, S> implements Serializable {
    public final F first;
    public final S second;

    public ObjectPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ObjectPair)) {
            return false;
        } else {
            ObjectPair<?, ?> p = (ObjectPair<?, ?>)o;
            return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
        }
    }

    public int hashCode() {
        // XOR-ing the two hashes makes (a,b) and (b,a) hash alike, and a pair of two equal
        // non-null values hashes to 0.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    public String toString() {
        return "Pair{" + String.valueOf(this.first) + " " + String.valueOf(this.second) + "}";
    }
}
