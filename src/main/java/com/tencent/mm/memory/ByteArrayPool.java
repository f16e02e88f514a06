/*
 * Singleton pool of byte arrays keyed by their length, built on BiggerThanPool, for which this
 * class supplies bucket creation, allocation and size callbacks. Released arrays are zeroed before
 * being handed to the base release. The limits report 5,242,880 bytes for the pool and 1,048,576
 * bytes per element.
 */
package com.tencent.mm.memory;

public class ByteArrayPool extends BiggerThanPool<byte[]> {
	public static final ByteArrayPool instance = new ByteArrayPool();

	private ByteArrayPool() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tencent.mm.memory.BiggerThanPool#newBucket(java.lang.Object)
	 */
	@Override
	public ByteArrayBucket newBucket(Integer size) {
		return new ByteArrayBucket(size);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tencent.mm.memory.BiggerThanPool#alloc(java.lang.Object)
	 */
	@Override
	public byte[] alloc(Integer size) {
		return new byte[size];
	}

	@Override
	public Integer getSizeInBytes(Integer size) {
		return size;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tencent.mm.memory.BiggerThanPool#getElementSize(java.lang.Object)
	 */
	@Override
	public Integer getElementSize(byte[] t) {
		// Null or empty arrays report size 0.
		if (t == null || t.length <= 0) {
			return 0;
		} else {
			return t.length;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tencent.mm.memory.BiggerThanPool#getElementBytes(java.lang.
	 * Object)
	 */
	@Override
	public long getElementBytes(byte[] t) {
		return t.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tencent.mm.memory.BiggerThanPool#getMaxPoolBytes()
	 */
	@Override
	public long getMaxPoolBytes() {
		return 5 * 1024 * 1024;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tencent.mm.memory.BiggerThanPool#getMaxElementBytes()
	 */
	@Override
	public long getMaxElementBytes() {
		return 1024 * 1024;
	}

	private static final byte ZERO_BYTE = (byte) 0;

	// clear the array before returning it to the pool
	@Override
	public synchronized void release(byte[] t) {
		// Every byte is reset so the next user of the pooled array does not see the previous
		// contents.
		for (int i = 0; i < t.length; i++) {
			t[i] = ZERO_BYTE;
		}
		super.release(t);
	}

}
