/*
 * Holds fixed UUID constants, each built from its most- and least-significant 64-bit halves. UUID
 * is immutable, so sharing these instances cannot alter them.
 */
package common;

import java.util.UUID;

public final class UuidConstants {

    public static final UUID NIL = new UUID(0, 0);

    public static final UUID UUID_1077EFEC = new UUID(1186680826959645954L, -5988876978535335093L);

    public static final UUID UUID_E2719D58 = new UUID(-2129748144642739255L, 8654423357094679310L);

    public static final UUID UUID_EDEF8BA9 = new UUID(-1301668207276963122L, -6645017420763422227L);

    public static final UUID UUID_9A04F079 = new UUID(-7348484286925749626L, -6083546864340672619L);
}
