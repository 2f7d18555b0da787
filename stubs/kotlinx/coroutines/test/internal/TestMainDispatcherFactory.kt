// Stand-in for kotlinx-coroutines-test's TestMainDispatcherFactory (not served here): only named as a
// constructor's parameter type.
package kotlinx.coroutines.test.internal

class TestMainDispatcherFactory
