// Stand-in for Glide: its RequestOptionsFactory type (none of its members is called).
package com.bumptech.glide

class Glide {
    interface RequestOptionsFactory
}
