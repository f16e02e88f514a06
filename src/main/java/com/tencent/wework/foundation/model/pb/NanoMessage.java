/*
 * Serializes hand-written message classes by reflection: fields() turns the public instance fields
 * of the concrete class into an array indexed by Tag value minus one, cached per class, and
 * clear(), computeSerializedSize(), writeTo() and mergeFrom() all walk that array, so array index
 * plus one is the field number. Writing dispatches on the runtime type of each value, reading on
 * the declared type of the field. Numbers outside the declared range are kept as raw tag-and-bytes
 * pairs, which the size pass counts and writeTo emits first. The size pass must run before
 * writing, because the nano library writes a nested message's length from its cached size.
 */
package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the nano protobuf messages that are written by hand rather than generated. The public
 * instance fields of a message are its protobuf fields, each numbered by its {@link Tag} (1, 2, ...
 * in declaration order; reflection gives fields in no fixed order):
 * int (int32), long (int64), boolean, float, double, String, byte[], another message, or an array
 * of one of these for a repeated field. A field holding its default (0, false, "", no bytes, null,
 * no elements) is not written. Fields it does not declare are kept as read and written back.
 */
public abstract class NanoMessage extends MessageNano {
    /**
     * Wire type 2 (length-delimited); mergeFrom uses it to tell a packed run of primitives from a
     * single element.
     */
    private static final int DELIMITED = 2;
    /**
     * Class to field array, shared by all instances; two threads filling the same class at once
     * build equal arrays, so whichever put lands last does no harm.
     */
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    /** Undeclared fields as read: tag, then the field's bytes after the tag. */
    private List<Object[]> unknown;

    /** The protobuf number of a field of a message. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Tag {
        /**
         * The tags of a class's fields must be exactly 1..n for its n fields: a missing Tag fails
         * on getAnnotation's null, a value above n fails the array store, and a gap leaves a null
         * slot.
         */
        int value();
    }

    protected NanoMessage() {
        // Subclass field initializers run after this call, so they would replace the defaults that
        // clear() sets.
        clear();
    }

    private static Field[] fields(Class<?> cls) {
        Field[] cached = FIELDS.get(cls);
        if (cached == null) {
            List<Field> list = new ArrayList<>();
            // getDeclaredFields gives only this class's own fields, not those of a superclass.
            for (Field f : cls.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Fields that tools add to classes (e.g. a test sandbox's "__robo_data__") are no
                // protobuf fields.
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)
                        && !f.isSynthetic() && !f.getName().startsWith("__")) {
                    list.add(f);
                }
            }
            cached = new Field[list.size()];
            for (Field f : list) {
                // Placement by tag undoes reflection's order: in ConversationKey, type lands at
                // index 0, remoteId at 1 and fwId at 2, whatever order they are listed in.
                cached[f.getAnnotation(Tag.class).value() - 1] = f;
            }
            // Stored only once fully filled, so other threads never see a partly built array.
            FIELDS.put(cls, cached);
        }
        return cached;
    }

    /** Sets every field back to its default. */
    public NanoMessage clear() {
        try {
            for (Field f : fields(getClass())) {
                Class<?> t = f.getType();
                // Strings become "" and arrays zero-length arrays of their element type, so the
                // write paths can test them without a null check; nested messages and boxed values
                // become null.
                if (t == String.class) {
                    f.set(this, "");
                } else if (t.isArray()) {
                    f.set(this, Array.newInstance(t.getComponentType(), 0));
                } else if (!t.isPrimitive()) {
                    f.set(this, null);
                } else if (t == boolean.class) {
                    f.setBoolean(this, false);
                } else if (t == long.class) {
                    f.setLong(this, 0L);
                } else if (t == float.class) {
                    f.setFloat(this, 0f);
                } else if (t == double.class) {
                    f.setDouble(this, 0d);
                } else {
                    // The remaining primitive case is int.
                    f.setInt(this, 0);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Unknown fields read earlier are dropped along with the declared values.
        unknown = null;
        cachedSize = -1;
        return this;
    }

    private Object get(Field f) {
        try {
            return f.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isDefault(Object v) {
        if (v == null) {
            return true;
        }
        if (v instanceof Number) {
            // Default means zero: -0.0 counts as default and is not written, while NaN compares
            // unequal to 0 and is written.
            return ((Number) v).doubleValue() == 0d && ((Number) v).longValue() == 0L;
        }
        if (v instanceof Boolean) {
            return !(Boolean) v;
        }
        if (v instanceof String) {
            return ((String) v).isEmpty();
        }
        // An empty byte[] and an empty repeated field both count as default.
        if (v.getClass().isArray()) {
            return Array.getLength(v) == 0;
        }
        // A nested message is never default, even when all its fields are: an empty MeetingAttach
        // in field 20 still costs a 2-byte tag plus a 1-byte zero length, 3 bytes.
        return false;
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (unknown != null) {
            for (Object[] u : unknown) {
                // The stored bytes follow the tag and include any length prefix, so a tag's varint
                // plus the byte count gives the field's exact size.
                size += CodedOutputByteBufferNano.computeRawVarint32Size((Integer) u[0]) + ((byte[]) u[1]).length;
            }
        }
        Field[] fs = fields(getClass());
        for (int i = 0; i < fs.length; i++) {
            Object v = get(fs[i]);
            if (isDefault(v)) {
                continue;
            }
            // Arrays other than byte[] are repeated fields, written unpacked as one entry per
            // element, each under the same field number; null elements are skipped.
            if (v.getClass().isArray() && !(v instanceof byte[])) {
                for (int k = 0, n = Array.getLength(v); k < n; k++) {
                    Object e = Array.get(v, k);
                    if (e != null) {
                        size += sizeOf(i + 1, e);
                    }
                }
            } else {
                size += sizeOf(i + 1, v);
            }
        }
        return size;
    }

    /**
     * Dispatches on the boxed runtime type, which Array.get supplies for elements of primitive
     * arrays; anything not matched is cast to MessageNano, and a ClassCastException follows for
     * other types.
     */
    private static int sizeOf(int no, Object v) {
        if (v instanceof Integer) {
            return CodedOutputByteBufferNano.computeInt32Size(no, (Integer) v);
        } else if (v instanceof Long) {
            // int64 varint: a negative long takes 10 bytes.
            return CodedOutputByteBufferNano.computeInt64Size(no, (Long) v);
        } else if (v instanceof Boolean) {
            return CodedOutputByteBufferNano.computeBoolSize(no, (Boolean) v);
        } else if (v instanceof Float) {
            return CodedOutputByteBufferNano.computeFloatSize(no, (Float) v);
        } else if (v instanceof Double) {
            return CodedOutputByteBufferNano.computeDoubleSize(no, (Double) v);
        } else if (v instanceof String) {
            return CodedOutputByteBufferNano.computeStringSize(no, (String) v);
        } else if (v instanceof byte[]) {
            return CodedOutputByteBufferNano.computeBytesSize(no, (byte[]) v);
        }
        // Includes the nested message's length prefix; computing it also caches the nested size
        // that writeTo later uses.
        return CodedOutputByteBufferNano.computeMessageSize(no, (MessageNano) v);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Unknown fields go out before the declared ones, unlike their input position; protobuf
        // parsers accept fields in any order.
        if (unknown != null) {
            for (Object[] u : unknown) {
                // The tag is written again as a varint, followed by the exact bytes captured by
                // mergeFrom.
                out.writeRawVarint32((Integer) u[0]);
                out.writeRawBytes((byte[]) u[1]);
            }
        }
        // Same walk and same default test as computeSerializedSize, so the bytes written match the
        // cached size.
        Field[] fs = fields(getClass());
        for (int i = 0; i < fs.length; i++) {
            Object v = get(fs[i]);
            if (isDefault(v)) {
                continue;
            }
            if (v.getClass().isArray() && !(v instanceof byte[])) {
                for (int k = 0, n = Array.getLength(v); k < n; k++) {
                    Object e = Array.get(v, k);
                    if (e != null) {
                        write(out, i + 1, e);
                    }
                }
            } else {
                write(out, i + 1, v);
            }
        }
    }

    private static void write(CodedOutputByteBufferNano out, int no, Object v) throws IOException {
        if (v instanceof Integer) {
            out.writeInt32(no, (Integer) v);
        } else if (v instanceof Long) {
            out.writeInt64(no, (Long) v);
        } else if (v instanceof Boolean) {
            out.writeBool(no, (Boolean) v);
        } else if (v instanceof Float) {
            out.writeFloat(no, (Float) v);
        } else if (v instanceof Double) {
            out.writeDouble(no, (Double) v);
        } else if (v instanceof String) {
            out.writeString(no, (String) v);
        } else if (v instanceof byte[]) {
            out.writeBytes(no, (byte[]) v);
        } else {
            // The nano library writes the length prefix from the nested message's cached size,
            // filled by the preceding size pass.
            out.writeMessage(no, (MessageNano) v);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        Field[] fs = fields(getClass());
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 18 splits into field number 2 and wire type 2; tag 8 into field 1 and wire type
            // 0.
            int no = tag >>> 3;
            int wire = tag & 7;
            // Numbers outside 1..n are stored rather than dropped: field 30 as varint 5 arrives as
            // tag 240 and is kept as (240, {5}), written back as 2 tag bytes plus 1 value byte.
            if (no < 1 || no > fs.length) {
                // The position right after the tag, so the copied bytes are exactly the value
                // skipField passes over.
                int start = in.getPosition();
                if (!in.skipField(tag)) {
                    // skipField returns false on an end-group tag, which ends this message.
                    return this;
                }
                if (unknown == null) {
                    unknown = new ArrayList<>();
                }
                unknown.add(new Object[]{tag, in.getData(start, in.getPosition() - start)});
                continue;
            }
            Field f = fs[no - 1];
            Class<?> t = f.getType();
            try {
                if (t.isArray() && t != byte[].class) {
                    Class<?> c = t.getComponentType();
                    List<Object> values = new ArrayList<>();
                    if (wire == DELIMITED && c.isPrimitive()) {
                        // pushLimit confines reads to the packed run and returns the outer limit,
                        // which popLimit restores afterwards.
                        int limit = in.pushLimit(in.readRawVarint32());
                        while (in.getBytesUntilLimit() > 0) {
                            values.add(read(in, c));
                        }
                        in.popLimit(limit);
                    } else {
                        // An unpacked primitive or a String, byte[] or message element: one value
                        // per tag.
                        values.add(read(in, c));
                    }
                    Object old = f.get(this);
                    int n = old == null ? 0 : Array.getLength(old);
                    // Each occurrence appends: a members array of 2 plus one more entry becomes a
                    // new array of 3, so separated runs of the same field accumulate.
                    Object merged = Array.newInstance(c, n + values.size());
                    if (n > 0) {
                        System.arraycopy(old, 0, merged, 0, n);
                    }
                    for (int k = 0; k < values.size(); k++) {
                        Array.set(merged, n + k, values.get(k));
                    }
                    f.set(this, merged);
                } else if (MessageNano.class.isAssignableFrom(t)) {
                    MessageNano m = (MessageNano) f.get(this);
                    if (m == null) {
                        // The nested class needs a no-argument constructor reachable from this
                        // package.
                        m = (MessageNano) t.getDeclaredConstructor().newInstance();
                        f.set(this, m);
                    }
                    in.readMessage(m);
                } else {
                    // Scalars, strings and bytes: the last occurrence wins; set unboxes the value
                    // into a primitive field.
                    f.set(this, read(in, t));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Dispatches on the declared type and accepts both primitive and boxed forms; any other type
     * is built and read as a nested message.
     */
    private static Object read(CodedInputByteBufferNano in, Class<?> t) throws IOException {
        if (t == int.class || t == Integer.class) {
            return in.readInt32();
        } else if (t == long.class || t == Long.class) {
            return in.readInt64();
        } else if (t == boolean.class || t == Boolean.class) {
            return in.readBool();
        } else if (t == float.class || t == Float.class) {
            return in.readFloat();
        } else if (t == double.class || t == Double.class) {
            return in.readDouble();
        } else if (t == String.class) {
            return in.readString();
        } else if (t == byte[].class) {
            return in.readBytes();
        }
        try {
            // A fresh instance for each element, so the elements of a repeated field never share
            // state.
            MessageNano m = (MessageNano) t.getDeclaredConstructor().newInstance();
            in.readMessage(m);
            return m;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
