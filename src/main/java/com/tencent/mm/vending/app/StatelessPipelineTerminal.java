package com.tencent.mm.vending.app;

import com.tencent.mm.vending.pipeline.PipeableTerminal;

/**
 * The terminal view of a StatelessPipeline; done() goes back to the pipeline itself.
 */
public interface StatelessPipelineTerminal<_Var, _Child> extends PipeableTerminal<_Var> {
    _Child done();
}
