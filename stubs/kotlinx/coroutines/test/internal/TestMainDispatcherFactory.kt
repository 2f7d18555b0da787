// Stand-in for kotlinx-coroutines-test's TestMainDispatcherFactory (the test artifact is not served):
// only its type, which ActionThunk's main-dispatcher branch takes beside the factory it calls.
package kotlinx.coroutines.test.internal

class TestMainDispatcherFactory
