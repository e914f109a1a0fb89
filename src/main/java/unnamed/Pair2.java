/*
 * Immutable two-value holder with null-aware equality and hashing; equals needs the other object
 * to be exactly a Pair2 and compares both parts, with null treated as an ordinary value.
 */
package unnamed;

public final class Pair2<A, B> {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair2<A, B> create(A first, B second) {
        return new Pair2<>(first, second);
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    @Override
    public String toString() {
        return "first = " + this.first + " , second = " + this.second;
    }

    @Override // java.lang.Object
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Hash is 31 * (31 + h1) + h2, with null parts counting as 0; a first hashing to 1 and a
        // second to 2 give 31 * 32 + 2 = 994, and two nulls give 961.
        int hashCode = (a == null ? 0 : a.hashCode()) + 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class test rejects null and every object that is not itself a Pair2.
        if (obj == null || Pair2.class != obj.getClass()) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        A a = this.first;
        // Two null firsts count as equal; a null first against a non-null one is unequal, and the
        // same holds for second below.
        if (a == null) {
            if (pair2.first != null) {
                return false;
            }
        } else if (!a.equals(pair2.first)) {
            return false;
        }
        B b = this.second;
        if (b == null) {
            if (pair2.second != null) {
                return false;
            }
        } else if (!b.equals(pair2.second)) {
            return false;
        }
        return true;
    }
}
