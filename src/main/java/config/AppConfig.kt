/*
 * Exposes the application configuration model under the config package.
 */
package config

typealias AppConfig = feature.application.configuration.domain.model.AppConfig
