package config

/** The app's configuration under the name the menu reads it by. */
typealias ConfigWrapper = feature.application.configuration.domain.model.AppConfig
