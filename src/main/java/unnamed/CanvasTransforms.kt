/*
 * Adapts a draw target into a transformer whose operations act directly on the target's canvas, so
 * calls stack in order on the canvas state. Only inset also changes the target's own size, and a
 * later inset call starts from that new size.
 */
package unnamed

internal val identityScale = ScaleFactors.of(1f, 1f)

internal fun DrawTarget.toGraphicsScope(): DrawTransformer {
    return object : DrawTransformer {
        /**
         * Scales the canvas around [pivot].
         */
        override fun scale(
            sx: Float,
            sy: Float,
            pivot: Long
        ) {
            val canvas = drawCanvas
            val pivotX = PackedOffsets.x(pivot)
            val pivotY = PackedOffsets.y(pivot)
            // Moving to the pivot, scaling, then moving back keeps the pivot fixed: with pivot
            // (10, 20) and sx = 2, a point at (11, 20) lands at (12, 20) while (10, 20) stays put.
            canvas.translate(pivotX, pivotY)
            canvas.scale(sx, sy)
            canvas.translate(-pivotX, -pivotY)
        }

        /**
         * Shrinks the drawing size by the given insets and moves the origin to [left], [top].
         */
        override fun inset(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float
        ) {
            val canvas = drawCanvas
            val target = this@toGraphicsScope
            // Each axis loses both of its insets: width 100 with left 10 and right 5 gives 85.
            val newSize = SizePacking.of(
                ImageSizeUtil.width(currentSize()) - (right + left),
                ImageSizeUtil.height(currentSize()) - (bottom + top)
            )
            // Insets larger than the size fail here through require with an
            // IllegalArgumentException, before the size or the canvas is changed.
            require(ImageSizeUtil.width(newSize) >= 0f && ImageSizeUtil.height(newSize) >= 0f) {
                "Width and height must be greater than or equal to zero"
            }
            target.size = newSize
            canvas.translate(left, top)
        }

        fun currentSize(): Long {
            return this@toGraphicsScope.size
        }

        /**
         * Rotates the canvas around [pivot].
         */
        override fun rotate(
            rotationDegrees: Float,
            pivot: Long
        ) {
            val canvas = drawCanvas
            val pivotX = PackedOffsets.x(pivot)
            val pivotY = PackedOffsets.y(pivot)
            // Same pivot pattern as scale, so the rotation turns about the pivot rather than the
            // canvas origin.
            canvas.translate(pivotX, pivotY)
            canvas.rotate(rotationDegrees)
            canvas.translate(-pivotX, -pivotY)
        }

        override fun transform(matrix: FloatArray) {
            val canvas = drawCanvas
            canvas.concat(matrix)
        }

        /**
         * Move the drawing bounds by [dx] pixels horizontally and [dy] pixels vertically.
         */
        override fun translate(dx: Float, dy: Float) {
            val canvas = drawCanvas
            canvas.translate(dx, dy)
        }

        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
            val canvas = drawCanvas

            canvas.clipRect(left, top, right, bottom, clipOp)
        }

        override fun clipPath(path: DrawPath, clipOp: Int) {
            val canvas = drawCanvas

            canvas.clipPath(path, clipOp)
        }
    }
}
