// Stand-in for the IP service that ParseIP_UDF calls, reached as its HTTP proxy.
const geoip = require('geoip-country');
require('http').createServer((req, res) => {
	const ip = new URL(req.url, 'http://x').searchParams.get('ip');
	res.end(JSON.stringify([{data: {ip, ...geoip.lookup(ip)}}]));
}).listen(process.argv[2]);
