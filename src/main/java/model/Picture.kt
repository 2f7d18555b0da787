package model

/** A picture by its address, under the name the order's products use (model.Picture). */
typealias Picture = picture.Picture
