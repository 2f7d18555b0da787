// Stand-in for Glide's GlideExecutor: its UncaughtThrowableStrategy type (none of its members is
// called).
package com.bumptech.glide.load.engine.executor

class GlideExecutor {
    interface UncaughtThrowableStrategy
}
