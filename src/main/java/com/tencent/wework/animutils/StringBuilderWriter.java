package com.tencent.wework.animutils;

import java.io.Serializable;
import java.io.Writer;

/** A { @link Writer} implementation that outputs to a { @link StringBuilder}.
 * <p>
 * < strong>NOTE:</strong> This implementation, as an alternative to
 * { @link java.io.StringWriter}, does < b>not</ b> synchronize output
 * to the { @link StringBuilder} (in fact, it returns a
 * { @link StringBuilder} which is not synchronized). In case when the same
 * { @link StringBuilder} is expected to be used to write data from different
 * { @link StringBuilderWriter}s, each individual writer should be synchronized
 * independently before writing to the { @link StringBuilder}.
 * */
public class StringBuilderWriter extends Writer implements Serializable {

	/** The internal builder. */
	private final StringBuilder builder;

    /** Construct a new { @link StringBuilderWriter} with the specified capacity.
     *@param capacity The initial capacity of the StringBuilder.*/
	public StringBuilderWriter(final int capacity) {
		// A negative capacity makes the StringBuilder constructor throw
		// NegativeArraySizeException.
		builder = new StringBuilder(capacity);
	}

	/** Construct a new { @link StringBuilderWriter} with a default capacity.*/
	public StringBuilderWriter() {
		builder = new StringBuilder();
	}

	/** Construct a new { @link StringBuilderWriter} which appends UTF characters
    * to the given { @link StringBuilder}.
    * @param builder The builder to be used for the Writer; if {@code null} a new one is created.*/
	public StringBuilderWriter(final StringBuilder builder) {
		// A builder passed in is used directly, not copied. Text written here appears in it, and
		// anything else appending to it interleaves with this writer's output.
		this.builder = builder != null ? builder : new StringBuilder();
	}

    /** Closing a { @code StringBuilderWriter} has no effect. The methods in this
   * class can be called after the stream has been closed.*/
	@Override
	public void close() {
		// empty for interface
	}

    /** Flush the stream.*/
	@Override
	public void flush() {
		// empty for interface
	}

    /** Appends the specified character sequence  to this writer.
   *
   * @param  csq The character sequence to append.  If
   *            <tt>csq</tt> is
   *            <tt>null</tt>, then the four characters
   *            <tt>"null"</tt> are appended to this
   *            writer.
   * @return This writer*/
	@Override
	public Writer append(final CharSequence csq) {
		// Null handling differs from write(String): append adds the text "null", while write skips
		// a null.
		this.builder.append(csq);
		return this;
	}

    /** Appends a subsequence of the specified character sequence  to this writer.
    *
    * @param csq The character sequence from which a subsequence will be
   * appended. If <tt>csq</tt> is <tt>null</tt>,
   * then characters will be appended as if<tt>csq</tt>
   * contained the four characters <tt>"null"</tt>.
   *
   * @param start
   *            The index of the first character in the subsequence
   *
   * @param end
   *            The index of the character following the last
   *            character in the subsequence
   *
   * @return This writer
   *
   * @throws  IndexOutOfBoundsException
   *             If<tt>start</tt> or <tt>end</tt> are negative, <tt>start</tt>
   *             is greater than <tt>end</tt>,
   *             or <tt>end</tt> is greater than
   *<tt>csq.length()</tt>*/
	@Override
	public Writer append(final CharSequence csq, final int start, final int end) {
		this.builder.append(csq, start, end);
		return this;
	}

    /** Appends a single character to this Writer.
   **@param value The character to append
   *@return This writer
   */
	@Override
	public Writer append(final char value) {
		this.builder.append(value);
		return this;
	}

    /** Writes a portion of a character array to the builder.
     * If the array is null nothing is appended to the builder.
     *@param chars the characters to be written.
     *@param offset the index of the first character to write.
     *@param length the number of characters to write.*/
	@Override
	public void write(final char[] chars, final int offset, final int length) {
		// Only a null array is skipped. With a non-null array, an offset or length outside it
		// still throws IndexOutOfBoundsException from StringBuilder.
		if (chars != null) {
			this.builder.append(chars, offset, length);
		}
	}

    /** Writes a string to the builder.
   * @param text to be appended,
   * if the text is null nothing is appended to the builder.*/
	@Override
	public void write(final String text) {
		if (text != null) {
			this.builder.append(text);
		}
	}

    /** Return the builder.
   *@return The builder.*/
	public StringBuilder getBuilder() {
		// Returns the live builder, so later writes show up in it, and changes made through it
		// show up in toString().
		return this.builder;
	}

    /** Returns a String representation of the Writer.
   *@see java.lang.Object#toString()*/
	@Override
	public String toString() {
		// Each call copies the current contents, so later writes do not change a string already
		// returned.
		return builder.toString();
	}
}
