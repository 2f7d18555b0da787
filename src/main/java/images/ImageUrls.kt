package images

import image.Image2

/** The address of [image]: the server's path on the restaurant's site, an absolute address as it is. */
fun convertApiUrlToAbsolute(image: Image2): String =
    if (image.url.startsWith("http")) image.url else "https://shop.example" + image.url
