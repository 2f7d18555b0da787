/*
 * Builds a Koin module with one Factory definition, so every lookup reruns
 * KoinDefinitionDispatcher with id 0 and returns a new instance.
 */
package app.di

import core.linkOpener.LinkOpener
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import app.scope.ScopeRegistry

// Registers LinkOpener as a factory in the root scope.
public val AppModule: Module = Module(false).also { module ->
  val definition = BeanDefinition(
      ScopeRegistry.rootScopeId,
      LinkOpener::class,
      null,
      KoinDefinitionDispatcher(0),
      Kind.Factory,
  )
  // Indexes the wrapped definition under its primary type, so root-scope lookups for LinkOpener
  // reach this factory.
  module.indexPrimaryType(FactoryInstanceFactory(definition))
}
